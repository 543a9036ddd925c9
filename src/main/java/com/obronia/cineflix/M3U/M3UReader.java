/*
 * Declares an empty class with no fields or methods.
 */
package com.obronia.cineflix.M3U;

public class M3UReader {
}
