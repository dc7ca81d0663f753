package com.app.flowlauncher.billing

import androidx.appcompat.app.AppCompatActivity

/** Shown after a purchase; asks for a rating. */
class RatingScreen : AppCompatActivity()
