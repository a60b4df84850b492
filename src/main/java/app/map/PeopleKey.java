/*
 * Pairs a Race with a Stance as a value key; equals and hashCode both use the two fields, so equal
 * pairs hash alike.
 */
package app.map;

public final class PeopleKey {
    public final Race race;
    public final Stance trait;

    public PeopleKey(Race race, Stance trait) {
        this.race = race;
        this.trait = trait;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleKey)) {
            return false;
        }
        PeopleKey other = (PeopleKey) obj;
        if (this.race != other.race) {
            return false;
        }
        return this.trait == other.trait;
    }

    @Override
    public final int hashCode() {
        // Computes race hash times 31 plus trait hash; a null field throws NullPointerException
        // here.
        return this.trait.hashCode() + (this.race.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "People(race=" + this.race + ", trait=" + this.trait + ")";
    }
}
