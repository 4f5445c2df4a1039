package com.brinotia.yaoyao.views.component

/**
 * One day box of the contribution grid: its date (month zero-based), day of week (0 is Sunday),
 * fill colour and jump count, and where it was last drawn.
 */
class ConDate {
    var year = 0
    var month = 0
    var date = 0
    var week = 0
    var colour = 0
    var contribution = 0
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
}
