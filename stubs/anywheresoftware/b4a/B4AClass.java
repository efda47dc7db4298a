// Stands in for the GUI builder's runtime library (anywheresoftware.b4a.B4AClass): the base of every class module.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public BA getActivityBA() {
            return ba;
        }
    }
}
