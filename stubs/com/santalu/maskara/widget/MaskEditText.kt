// A stand-in for MaskEditText of the com.santalu maskara library, which no registry here serves.
// It keeps only what the app uses: a TextInputEditText that formats what is typed to the mask the
// layout gives it (app:mask, whose app:maskCharacter places take the typed characters).
package com.santalu.maskara.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class MaskEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private val mask = attrs.value("mask").orEmpty()
    private val maskCharacter = attrs.value("maskCharacter")?.firstOrNull() ?: '_'

    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The replace calls this again; the flag stops it there, even where an input filter
            // (the key listener of android:inputType) drops the mask's literals.
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                formatting = true
                val masked = format(s)
                if (masked != s.toString()) s.replace(0, s.length, masked)
                formatting = false
            }
        })
    }

    /**
     * Puts the typed characters (the mask's own literals left out) into the mask's places; a
     * literal shows only once a character follows it, and what the mask has no place for is cut.
     */
    private fun format(text: CharSequence): String {
        if (mask.isEmpty()) return text.toString()
        val typed = text.filter { it == maskCharacter || it !in mask }
        val masked = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next == typed.length) break
            masked.append(if (c == maskCharacter) typed[next++] else c)
        }
        return masked.toString()
    }

    private fun AttributeSet?.value(name: String): String? = this?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == name }?.let { set.getAttributeValue(it) }
    }
}
