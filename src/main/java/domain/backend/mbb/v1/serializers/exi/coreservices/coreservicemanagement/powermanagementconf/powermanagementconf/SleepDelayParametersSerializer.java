/*
 * Encodes a sleep-delay parameter model as one EXI element whose contents are all optional
 * attributes. serialize reads the model from the incoming context and opens an element under the
 * caller's namespace and name. Then, for each of eight values in a fixed order, it writes an
 * attribute only when the model reports that value present. The attributes go in the namespace
 * carried by a second context built only for that purpose. Writer and encoder failures are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SleepDelayParameters;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SleepDelayParametersSerializer implements IModelSerializer {

    /**
     * Set on each serialize call from the context, so the instance keeps the last model it wrote.
     */
    private SleepDelayParameters model = null;

    /**
     * Writes the context's model as an EXI element.
     * @param context The serialization context
     * @return always null
     * @throws SerializerException If there is a failure during serialization
     */
    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        // The casts assume an EXI context holding a SleepDelayParameters model; any other type
        // fails here with a ClassCastException before anything is written.
        ExiSerializationContext ctx = (ExiSerializationContext) context;
        this.model = (SleepDelayParameters) ctx.model;
        String elementNamespace = "http://www.carmaker.example/mbb/powerManagementConf";
        String elementNamespacePrefix = "powerManagementConf";
        // Only this context's namespace is read below, as the namespace for every attribute; its
        // model stays null.
        ExiSerializationContext currentCtx = new ExiSerializationContext(ctx.writer, null, "powerManagementConf", "http://www.carmaker.example/mbb/powerManagementConf", ctx.name);

        Writer writer = ctx.writer;
        String xmlrootNS = ctx.namespace;
        String childNS = currentCtx.namespace;

        try {
            // The element takes the namespace and name of the incoming context, so the caller
            // decides where it sits.
            writer.writeStartElement(xmlrootNS, ctx.name);

            // A value whose has-check is false is skipped without error, so a model with nothing
            // set yields an empty element with no attributes.
            if (this.model.hasEnergyBudget24H()) {
                // writeAttribute names the attribute and the next write supplies its value as
                // text, so the two calls must stay paired in this order.
                writer.writeAttribute(childNS, "energyBudget24H");
                writer.write(String.valueOf(this.model.getEnergyBudget24H()));
            }

            if (this.model.hasEnergyBudgetTotal()) {
                writer.writeAttribute(childNS, "energyBudgetTotal");
                writer.write(String.valueOf(this.model.getEnergyBudgetTotal()));
            }

            if (this.model.hasT2_Delay_CAN_Sleep()) {
                writer.writeAttribute(childNS, "T2_Delay_CAN_Sleep");
                writer.write(String.valueOf(this.model.getT2_Delay_CAN_Sleep()));
            }

            if (this.model.hasT3_Delay_Standby()) {
                writer.writeAttribute(childNS, "T3_Delay_Standby");
                writer.write(String.valueOf(this.model.getT3_Delay_Standby()));
            }

            if (this.model.hasT4_Delay_Cyclic_Sleep()) {
                writer.writeAttribute(childNS, "T4_Delay_Cyclic_Sleep");
                writer.write(String.valueOf(this.model.getT4_Delay_Cyclic_Sleep()));
            }

            if (this.model.hasT5_Delay_Cyclic_Wakeup()) {
                writer.writeAttribute(childNS, "T5_Delay_Cyclic_Wakeup");
                writer.write(String.valueOf(this.model.getT5_Delay_Cyclic_Wakeup()));
            }

            if (this.model.hasT6_Delay_Cycle_Time_Readiness()) {
                writer.writeAttribute(childNS, "T6_Delay_Cycle_Time_Readiness");
                writer.write(String.valueOf(this.model.getT6_Delay_Cycle_Time_Readiness()));
            }

            if (this.model.hasT7_Delay_Cycle_After_Readiness()) {
                writer.writeAttribute(childNS, "T7_Delay_Cycle_After_Readiness");
                writer.write(String.valueOf(this.model.getT7_Delay_Cycle_After_Readiness()));
            }

            // Closes the element opened above, after the attributes have been written in the order
            // of the checks.
            writer.writeEndElement();
        } catch (IOException ex) {
            // Both I/O and encoder failures are logged with the class name and wrapped, keeping
            // the original exception as the cause.
            Log.e(getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        } catch (EFXException ex) {
            Log.e(getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

}
