package com.obronia.cineflix.M3U;

public class ParsingException extends RuntimeException {

    private int line;

    public ParsingException(int line, String message) {
        super(message + " at line " + line);
        this.line = line;
    }

    public ParsingException(int line, String message, Exception e) {
        super(message + " at line " + line, e);
        this.line = line;
    }

    public int getLine() {
        return line;
    }
}
