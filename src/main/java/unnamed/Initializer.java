package unnamed;

public class Initializer {
}
