/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.library.assistant;

public class df {
}
