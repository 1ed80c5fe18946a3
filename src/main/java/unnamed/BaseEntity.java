/*
 * Abstract base giving every entity a shared context and a name, both final.
 */
package unnamed;

public abstract class BaseEntity {
    public final EntityContext context;
    public final String name;

    public BaseEntity(EntityContext context, String name) {
        this.context = context;
        this.name = name;
    }
}
