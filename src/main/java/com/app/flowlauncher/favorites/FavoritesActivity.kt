package com.app.flowlauncher.favorites

import androidx.appcompat.app.AppCompatActivity

/** Picks the favourite apps shown on the home page. */
class FavoritesActivity : AppCompatActivity()
