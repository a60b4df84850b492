/*
 * Builds the fixed cast of campaign speakers once, in the class's static initializer. Each
 * constant is a Speaker made from a lowercase id, an English and a Russian display name, and a
 * Race. Once every constant is set, the whole set is handed on as one array, so any code reading
 * these fields gets instances that class initialization has already created.
 */
package campaign;

import app.graphics.Speaker;
import app.map.Race;

/**
 * Declared abstract and holding only static members, so the speakers are reached through the class
 * name and exist as soon as the class is initialized.
 */
public abstract class Characters {
    /**
     * The fields are listed alphabetically, but the static block creates them in a different
     * order; because they are static final, each must be assigned exactly once there.
     */
    public static final Speaker biggest;
    public static final Speaker coldblood;
    public static final Speaker count;
    public static final Speaker firebrand;
    public static final Speaker firstmade;
    public static final Speaker gardener;
    public static final Speaker grist;
    public static final Speaker king;
    public static final Speaker queen;
    public static final Speaker shepherd;
    public static final Speaker stargazer;
    public static final Speaker starwarden;
    public static final Speaker tansy;
    public static final Speaker thane;
    public static final Speaker tinker;
    public static final Speaker walkingHill;
    public static final Speaker wendel;

    static {
        // Each speaker is kept in a local as well as in its field, so the same instances can be
        // gathered into the array at the end. Ids are lowercase forms of the field names; for
        // example, walkingHill gets the id walkinghill.
        Speaker tinkerSpeaker = new Speaker("tinker", new LocalizedText("The Grand Tinker", "Великая Мастерица"), Race.GNOMES);
        tinker = tinkerSpeaker;
        Speaker wendelSpeaker = new Speaker("wendel", new LocalizedText("Wendel", "Вендель"), Race.GNOMES);
        wendel = wendelSpeaker;
        Speaker gristSpeaker = new Speaker("grist", new LocalizedText("Grist", "Грист"), Race.GNOMES);
        grist = gristSpeaker;
        Speaker tansySpeaker = new Speaker("tansy", new LocalizedText("Tansy", "Пижма"), Race.HALFLINGS);
        tansy = tansySpeaker;
        Speaker countSpeaker = new Speaker("count", new LocalizedText("The Count", "Граф"), Race.VAMPIRES);
        count = countSpeaker;
        Speaker gardenerSpeaker = new Speaker("gardener", new LocalizedText("The Head Gardener", "Старшая Садовница"), Race.HALFLINGS);
        gardener = gardenerSpeaker;
        Speaker queenSpeaker = new Speaker("queen", new LocalizedText("The Gardener Queen", "Королева-Садовница"), Race.HALFLINGS);
        queen = queenSpeaker;
        Speaker kingSpeaker = new Speaker("king", new LocalizedText("The King of the Marches", "Король Марок"), Race.HUMANS);
        king = kingSpeaker;
        Speaker firebrandSpeaker = new Speaker("firebrand", new LocalizedText("The Firebrand", "Поджигатель"), Race.ORCS);
        firebrand = firebrandSpeaker;
        Speaker thaneSpeaker = new Speaker("thane", new LocalizedText("The Thane", "Тан"), Race.DWARVES);
        thane = thaneSpeaker;
        Speaker biggestSpeaker = new Speaker("biggest", new LocalizedText("The Biggest", "Самый Большой"), Race.TROLLS);
        biggest = biggestSpeaker;
        Speaker walkingHillSpeaker = new Speaker("walkinghill", new LocalizedText("The Walking Hill", "Ходячий Холм"), Race.GIANTS);
        walkingHill = walkingHillSpeaker;
        Speaker starwardenSpeaker = new Speaker("starwarden", new LocalizedText("The Starwarden", "Звёздный Страж"), Race.ELVES);
        starwarden = starwardenSpeaker;
        Speaker stargazerSpeaker = new Speaker("stargazer", new LocalizedText("The Stargazer", "Звездочёт"), Race.WIZARDS);
        stargazer = stargazerSpeaker;
        Speaker shepherdSpeaker = new Speaker("shepherd", new LocalizedText("The Pale Shepherd", "Бледный Пастырь"), Race.RISEN);
        shepherd = shepherdSpeaker;
        Speaker coldbloodSpeaker = new Speaker("coldblood", new LocalizedText("The Coldblood", "Хладнокровная"), Race.LIZARDFOLK);
        coldblood = coldbloodSpeaker;
        Speaker firstmadeSpeaker = new Speaker("firstmade", new LocalizedText("The First-Made", "Первосотворённый"), Race.GOLEMS);
        firstmade = firstmadeSpeaker;
        // The array lists all seventeen speakers in creation order and holds the same objects as
        // the fields. It is passed only after every assignment above has run.
        m4.a_2.F(new Speaker[]{tinkerSpeaker, wendelSpeaker, gristSpeaker, tansySpeaker, countSpeaker, gardenerSpeaker, queenSpeaker, kingSpeaker, firebrandSpeaker, thaneSpeaker, biggestSpeaker, walkingHillSpeaker, starwardenSpeaker, stargazerSpeaker, shepherdSpeaker, coldbloodSpeaker, firstmadeSpeaker});
    }
}
