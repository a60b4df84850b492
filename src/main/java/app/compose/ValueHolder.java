package app.compose;

/**
 * An update state that carries an UpdateInfo.
 */
public final class ValueHolder extends UpdateState {

    public final UpdateInfo value;

    public ValueHolder(UpdateInfo value) {
        this.value = value;
    }
}
