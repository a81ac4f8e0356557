/*
 * Turns a UUID into a readable, repeatable name by cutting fixed bit fields out of its low 64
 * bits. Each field either picks a word from one of four static word arrays or switches an optional
 * part of the name on or off. generateName is the public entry point, and extractBits does the
 * slicing. The arrays are shared static state that this code only reads.
 */
package com.renlano.level;

import java.util.UUID;

public final class NameGenerator {

  private static String[] places = {"Barrens", "Bog", "Bush", "Castle", "Church", "City", "Country", "Creek", "Desert", "Estate", "Field", "Farm", "Fold", "Forest", "Grave", "Grove", "Hills", "Hole", "Hollow", "Island", "Isle", "Jungle", "Lake", "Mountain", "Ocean", "Outskirts", "Planet", "River", "Rock", "Sanctuary", "Sea", "Square", "Temple", "Town", "Village", "Wasteland", "Winter", "Summer", "Spring", "Autumn", "Volcano", "Ravine", "Hope", "Clough", "Seed", "Apple", "Tree", "Pie"};
  private static String[] adjectives = {"small", "big", "little", "scary", "great", "smelly", "brave", "funky", "funny", "sharp"};
  private static String[] colors = {"red", "white", "black", "green", "orange", "red", "brown", "gray", "blue", "cream"};
  private static String[] animals = {"Lizard", "Yak", "Coyote", "Dolphin", "Whale", "Kangaroo", "God", "Fox", "Goat", "Sheep", "Donkey", "Deer", "Opossum", "Cockroach", "Lobster", "Kiwi", "Jaguar", "Panther", "Eagle", "Mouse", "Frog", "Beaver", "Monkey", "Bull", "Bug", "Gazelle", "Penguin", "Cayman", "Guava", "Turtle", "Snake", "Cobra", "Rat", "Lama", "Boa", "Wolf", "Woodpecker", "Worm", "Zebra", "Skunk", "Salamander", "Lynx", "Saiga", "Fish", "Pony", "Puma", "Cock", "Baboon", "Anteater", "Rhino", "Walrus", "Goose", "Mongoose", "Mammoth", "Raptor", "Antelope", "Anaconda", "Alligator", "Shark", "Fish", "Bird", "Skeleton", "Squirrel", "Camel", "Hedgehog", "Panda", "Tapir", "Lemur", "Toad", "Octopus", "Wolverine", "Buffalo", "Elk", "Koala", "Hyena", "Hare", "Rabbit", "Moose", "Bat", "Platypus", "Sloth", "Racoon", "Tiger", "Stone", "Polecat", "Anteater", "Armadillo", "Pig", "Gopher", "Seal", "Snail", "Turkey", "Hamster", "Elephant", "Cow", "Stork", "Thrush", "Cuckoo", "Sparrow", "Bustard", "Partridge", "Crow", "Swallow", "Jackdaw", "Dove", "Pigeon", "Swan", "Lark", "Crane", "Rook", "Raven", "Parrot", "Canary", "Oriole", "Bee", "Wasp", "Ladybird", "Dragonfly", "Fly", "Dragon", "Ant", "Butterfly", "Owl", "Hippo", "Badger", "Beetle", "Budgerigar", "Calf", "Caterpillar", "Falcon", "Flamingo", "Gnat", "Grasshopper", "Heron", "Lamb", "Leech", "Magpie", "Moth", "Nightingale", "Ostrich", "Pheasant", "Puppy", "Ram", "Scorpion", "Seagull", "Spider", "Viper", "Peacock", "Louse", "Bark-beetle", "Gadfly", "Centipede", "Termite", "Drone", "Mosquito", "Cockchafer", "Tick", "Trevally", "Menhaden", "Anchovy", "Salmon", "Barracuda", "Monkfish", "Barreleye", "Gulper", "Sawfish", "Trout", "Cisco", "Hake", "Scate", "Halibut", "Eel", "Roach", "Cod", "Herring", "Menhaden", "Perch", "Pike", "Moray", "Coelacanth", "Blubber", "Gorgon", "Centaurus", "Gargoyle", "Sphinx", "Moon", "Pegasus", "Mermaid", "Cerberus", "Centaur", "Gryphon", "Chimera", "Manticore", "Bigfoot", "Bogle", "Ghost", "Banshee", "Unicorn", "Beast", "Cyclops", "Cynocephalus", "Demon", "Doppelganger", "Dwarf", "Echidna", "Elf", "Fairy", "Gnome", "Goblin", "Golem", "Gorgon", "Griffin", "Hydra", "Imp", "Leprechauns", "Medusa", "Minotaur", "Mothman", "Nymph", "Ogre", "Zombie", "Wraith", "Valkyries", "Vampire", "Werewolf", "Animal", "Beast", "Creature", "Beelzebub", "Belos", "Xerxes", "Coatlicue", "Sailor", "Pirate", "Jackal"};

  // Returns the width bits of value that start at bit offset.
  private static long extractBits(final long value, final long width, final long offset) {
    // The mask (2^width − 1) << offset is built in int arithmetic and widened only for the AND,
    // which holds for every field used here since none reaches past bit 27. For example, value
    // 0x1234 with width 8 and offset 9 gives mask 0x1FE00, then 0x1200 after the AND, then 9 after
    // the shift.
    return ((1 << (int) width) - 1 << (int) offset & value) >> (int) offset;
  }

  public static String generateName(final UUID id) {
    // Only bits 0 to 27 of the low half feed the name. UUIDs that differ only in other bits get
    // the same name, and a given UUID always yields the same one.
    final long bits = id.getLeastSignificantBits();
    id.getMostSignificantBits();
    
    // Each 8-bit field (0 to 255) is reduced modulo the array length. For example, a low byte of
    // 200 gives 200 % 48 = 8, which selects "Desert".
    final String place = places[(int) (extractBits(bits,  8, 0) % places.length)];
    final boolean noPossessive = 1 == extractBits(bits,  1, 8);
    final String animal = animals[(int) (extractBits(bits,  8, 9) % animals.length)];
    // Five bits give 0 to 31, so modulo 10 the indices 0 and 1 each come up four times in 32 and
    // the others three times. The colour pick below works the same way.
    final String adjective = adjectives[(int) (extractBits(bits,  5, 17) % adjectives.length)];
    final String colour = colors[(int) (extractBits(bits,  5, 22) % colors.length)];
    final boolean noColour = 1 == extractBits(bits,  1, 27);

    // The name is the adjective, an optional space plus colour, the animal, an optional 's, then
    // the place. For example, bit 27 set and bit 8 clear give "brave Fox's Desert", and with bit 8
    // set the 's is dropped, giving "brave Fox Desert".
    return String.format("%s%s %s%s %s", adjective, noColour ? "" : " " + colour, animal, noPossessive ? "" : "'s" , place);
  }

}
