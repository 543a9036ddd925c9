/*
 * A provider's id, name, icon and adult flag; it is Serializable so it can be passed whole.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;

public class Provider implements Serializable {
    public String id;
    public String name;
    public String icon;
    public boolean adult;
}
