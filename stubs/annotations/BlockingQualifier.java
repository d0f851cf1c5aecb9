// Stand-in for the component container a caller of this library hands in: the qualifier under which
// the container binds the executor for blocking work.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
