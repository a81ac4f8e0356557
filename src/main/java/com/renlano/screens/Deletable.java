/*
 * Something that can be removed; delete returns whether the removal succeeded.
 */
package com.renlano.screens;

public interface Deletable {
    boolean delete();
}
