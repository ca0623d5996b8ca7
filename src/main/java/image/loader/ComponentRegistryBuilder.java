/*
 * Mutable copy of a coil ComponentRegistry's five component lists. Each list is copied into a new
 * ArrayList at construction, so later additions leave the source registry's lists untouched.
 * addFetcher and addMapper each append a Pair of the component and the Class it handles.
 */
package image.loader;

import coil.fetch.Fetcher;
import coil.map.Mapper;

import java.util.ArrayList;

import kotlin.Pair;
import coil.ComponentRegistry;

public final class ComponentRegistryBuilder {

    public final ArrayList interceptors;
    public final ArrayList mappers;
    public final ArrayList keyers;
    public final ArrayList fetchers;
    public final ArrayList decoderFactories;

    public ComponentRegistryBuilder(ComponentRegistry registry) {
        this.interceptors = new ArrayList(registry.getInterceptors());
        this.mappers = new ArrayList(registry.getMappers());
        this.keyers = new ArrayList(registry.getKeyers());
        this.fetchers = new ArrayList(registry.getFetcherFactories());
        this.decoderFactories = new ArrayList(registry.getDecoderFactories());
    }

    public final void addFetcher(Fetcher.Factory factory, Class type) {
        // Appends at the end, so duplicates are kept and earlier fetchers stay ahead of later
        // ones.
        this.fetchers.add(new Pair(factory, type));
    }

    public final void addMapper(Mapper mapper, Class type) {
        this.mappers.add(new Pair(mapper, type));
    }

}
