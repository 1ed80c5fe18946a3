package unnamed;

public class EntityContext {
}
