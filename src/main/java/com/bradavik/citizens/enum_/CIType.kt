/*
 * Two-case enum whose constant names, regular and single, are lowercase.
 */
package com.bradavik.citizens.enum_

enum class CIType {
    regular, single
}
