package app.ui;

/**
 * Compose UI's Alignment (j1.c_2) under an app name, as MapperFunction's second constructor takes
 * one.
 */
public interface Alignment extends j1.c_2 {
}
