/*
 * Bundles four Glide executors and two engines into one immutable set of collaborators, together
 * with a pool whose entries are built by a ComponentsJobFactory that receives this object. The
 * constructor only assigns the six fields, and nothing in the class reads them. Pool entries reach
 * the executors and engines through the reference held by the factory.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Executors and engines shared by the pooled jobs.
 */
public final class GlideComponents {
    public final GlideExecutor diskIoExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor animationExecutor;
    public final GlideExecutor unlimitedExecutor;
    public final Engine primaryEngine;
    public final Engine secondaryEngine;
    /**
     * Field initializers run before the constructor body, so the factory gets this while the
     * executor and engine fields are still null; they read as set only once the constructor has
     * finished.
     */
    public final com.bumptech.glide.util.pool.d entryPool = FactoryPools.a(/* size= */ 150,
      new ComponentsJobFactory(this));

    public GlideComponents(
          GlideExecutor diskIoExecutor,
          GlideExecutor sourceExecutor,
          GlideExecutor animationExecutor,
          GlideExecutor unlimitedExecutor,
          Engine primaryEngine,
          Engine secondaryEngine) {
        this.diskIoExecutor = diskIoExecutor;
        this.sourceExecutor = sourceExecutor;
        this.animationExecutor = animationExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.primaryEngine = primaryEngine;
        this.secondaryEngine = secondaryEngine;
    }
}
