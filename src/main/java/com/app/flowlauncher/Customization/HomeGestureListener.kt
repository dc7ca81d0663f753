package com.app.flowlauncher.Customization

import javax.inject.Inject

/** Home page gesture handling. */
class HomeGestureListener @Inject constructor()
