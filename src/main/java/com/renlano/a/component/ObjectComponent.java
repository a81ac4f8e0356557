/*
 * Pairs an ObjectType with an Integer count for a map object. Type names are parsed through a
 * fixed table that is filled once when the class loads.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

import java.util.HashMap;

public class ObjectComponent implements Component {
    private static final HashMap typesByName = new HashMap();
    static {
        typesByName.put("KEY", ObjectType.KEY);
        typesByName.put("DIAMOND", ObjectType.DIAMOND);
        typesByName.put("COIN", ObjectType.COIN);
        typesByName.put("DOOR", ObjectType.DOOR);
        typesByName.put("TELEPORT", ObjectType.TELEPORT);
        typesByName.put("SWITCH", ObjectType.SWITCH);
        typesByName.put("SWITCHDOOR", ObjectType.SWITCHDOOR);
        typesByName.put("EXIT", ObjectType.EXIT);
    }
    
    private ObjectType type;
    /**
     * An Integer rather than an int, so it stays null until setCount is called.
     */
    private Integer count;

    public static ObjectType parseType(String value)
    {
        ObjectType type = null;
        // The name is upper-cased before lookup, so "Coin" gives COIN. An unknown name yields
        // null. A null value throws inside the try, and the catch leaves null as the result.
        try {
            type = (ObjectType) typesByName.get(value.toUpperCase());
        } catch(Exception ex) { }
        return type;
    }

    public final ObjectComponent setType(ObjectType type) {
        this.type = type;
        return this;
    }

    public final ObjectType getType() {
        return this.type;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final ObjectComponent setCount(Integer count) {
        this.count = count;
        return this;
    }

}
