/*
 * An empty class with no fields or methods.
 */
package com.obronia.cineflix.Model;

public class NewsChannel {
}
