package app.measure;

/**
 * Library internal under an app name (StateSetter's last kind hands on the state's value as one);
 * no member of it is called.
 */
public interface Measurement {
}
