package core;

/**
 * kotlin.Result.Failure under a readable alias: the base of r4.h_2, so a failure result made under
 * either name passes an instanceof test under both.
 */
public abstract class Failure {
}
