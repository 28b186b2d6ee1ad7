// Stands in for MPAndroidChart's Description: the chart's description text, which can be turned off.
package com.github.mikephil.charting.components;

/**
 * Keeps no text, unlike the library's Description.
 */
public class Description extends ComponentBase {
}
