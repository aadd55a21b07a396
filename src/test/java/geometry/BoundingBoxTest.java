package geometry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundingBoxTest {

    @Test
    public void containsPointsInsideAndOnTheEdgesOnly() {
        BoundingBox box = new BoundingBox(0, 10, -5, 5);
        assertTrue(box.contains(5, 0));
        assertTrue(box.contains(0, -5));
        assertTrue(box.contains(10, 5));
        assertFalse(box.contains(10.1, 0));
        assertFalse(box.contains(5, -5.1));
    }
}
