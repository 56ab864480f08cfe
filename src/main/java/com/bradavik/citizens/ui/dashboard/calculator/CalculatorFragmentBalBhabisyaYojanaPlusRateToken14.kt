/*
 * Subclassing TypeToken keeps List<PlanRate> at runtime so Gson can deserialize the list.
 */
package com.bradavik.citizens.ui.dashboard.calculator

import com.google.gson.reflect.TypeToken

class CalculatorFragmentBalBhabisyaYojanaPlusRateToken14 : TypeToken<List<PlanRate>>()
