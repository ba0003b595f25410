// Stand-in for DataFixerUpper's Codec: only what the mod reaches.
package com.mojang.serialization;

public interface Codec<A> {
}
