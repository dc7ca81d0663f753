package com.app.flowlauncher.Customization

import androidx.fragment.app.DialogFragment

/** Lists installed icon packs. */
class IconPackListingDialog : DialogFragment()
