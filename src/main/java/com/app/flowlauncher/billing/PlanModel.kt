package com.app.flowlauncher.billing

/** A premium plan row built from the offering's metadata and package. */
class PlanModel(
    val planId: String,
    val planTitle: String,
    val planDesc: String,
    val planPrice: String,
    val priceBreakUp: String,
    val planTag: String
)
