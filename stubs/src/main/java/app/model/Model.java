package app.model;

/**
 * Library internal under an app name (StateSetter kind 2 hands on a factory's result as one); no
 * member of it is called.
 */
public interface Model {
}
