package com.bradavik.citizens.ui.dashboard.slider

import androidx.annotation.DrawableRes

/**
 * One dashboard banner, shown from a local drawable.
 */
data class HomeSliderModel(@DrawableRes val image: Int)
