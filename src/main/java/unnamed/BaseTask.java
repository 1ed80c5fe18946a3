/*
 * Abstract task base that only forwards its context and name to BaseEntity.
 */
package unnamed;

public abstract class BaseTask extends BaseEntity
{
    public BaseTask(EntityContext context, String name)
    {
        super(context, name);
    }
}
