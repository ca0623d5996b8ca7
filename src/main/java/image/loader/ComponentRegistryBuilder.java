package image.loader;

import coil.fetch.Fetcher;
import coil.map.Mapper;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.m_2;

/**
 * Builder holding the five component lists taken from a registry.
 */
public final class ComponentRegistryBuilder {

    public final ArrayList interceptors;
    public final ArrayList mappers;
    public final ArrayList keyers;
    public final ArrayList fetchers;
    public final ArrayList decoderFactories;

    public ComponentRegistryBuilder(S1.c_2 registry) {
        this.interceptors = m_2.v0(registry.a);
        this.mappers = m_2.v0(registry.b);
        this.keyers = m_2.v0(registry.c);
        this.fetchers = m_2.v0(registry.d);
        this.decoderFactories = m_2.v0(registry.e);
    }

    /**
     * Appends at the end; order is kept and duplicates are not checked.
     */
    public final void addFetcher(Fetcher.Factory factory, Class type) {
        this.fetchers.add(new Pair(factory, type));
    }

    /**
     * Appends at the end; the same mapper may be added more than once.
     */
    public final void addMapper(Mapper mapper, Class type) {
        this.mappers.add(new Pair(mapper, type));
    }

}
