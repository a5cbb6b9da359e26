package pirr.best.rrate.map;

/**
 * This is used to trigger Data Binding's annotation processor.
 */
public class DataBindingTriggerClass {

}
