/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.qualeza.latte.app;

public class BGABadgeInit {}
