/*
 * One row of FileAdapter: a folder's fld_id or a file's file_code as id, its display name, and its
 * type.
 */
package com.obronia.cineflix.Model;

public class SBResult {
    public String id;
    public String name;
    /**
     * "folder" or "file".
     */
    public String type;
}
