/*
 * Declares no members; SharedPreferenceStorage implements it, and it is bound as its type.
 */
package com.bradavik.citizens.util

interface PreferenceStorage
