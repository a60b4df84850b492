package h1;

/**
 * Compose runtime stand-in: SnapshotIdSet, the snapshots a new snapshot does not see (none here).
 */
public class Request {
}
