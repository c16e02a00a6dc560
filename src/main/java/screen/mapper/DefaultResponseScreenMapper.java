package screen.mapper;

/**
 * Response screen mapper without any behaviour of its own.
 */

public class DefaultResponseScreenMapper extends ResponseScreenMapper {

}
