package r1;

/**
 * Compose UI's TransferParameters: names the transfer curve a colour space uses.
 */
public final class TransferParameters {

    public final String name;

    public TransferParameters(String name) {
        this.name = name;
    }
}
