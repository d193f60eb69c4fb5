package jp.garlanor.presentation.widget.keyboard

/**
 * A fraction, not pixels: 0.15 stands for 15 percent.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
