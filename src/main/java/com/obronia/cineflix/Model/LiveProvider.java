/*
 * Serializable live source with id, URL, name, icon and a visibility flag.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;

public class LiveProvider implements Serializable {
        public String id;
        public String url;
        public String name;
        public String icon;
        public boolean isVisible;

        /**
         * The parameter order is id, name, icon, url, visibility, which differs from the field
         * order, so url comes fourth.
         */
        public LiveProvider(String id,
                            String name,
                            String icon,
                            String url,
                            boolean isVisible) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.url = url;
            this.isVisible = isVisible;
        }

        /**
         * Leaves the strings null and isVisible false.
         */
        public LiveProvider(){}
}
