package app.style;

/**
 * Library internal under an app name (TaskRunner's last kind): a modifier node that keeps the
 * style values it reads and a snapshot of them.
 */
public abstract class StyleNode extends app.nodes.Node {
    public StyleValues current;
    public StyleSnapshot snapshot;
}
