/*
 * Writes one basic departure-time settings element to the EXI writer. It writes, in this order, a
 * start element under the caller's namespace and name, an optional xsi:type, up to three optional
 * numeric attributes, a required climatisationSettings child written by
 * ClimatisationSettingsSerializer, and the end element. The attributes come before the child
 * because they must be written while the start element is still open. A second context on the same
 * writer carries the job namespace that the attributes and the child use. Writer I/O and encoder
 * failures are logged and rethrown as SerializerException, and errors from the child serializer
 * pass through unchanged.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SetDepartureTimeBasicSettingsSerializer implements IModelSerializer {
   //Attributes
   private SetDepartureTimeBasicSettings model = null;
   
   /**
    * (non-Javadoc)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      // SerializationContext information
      ExiSerializationContext context = (ExiSerializationContext)serializationContext;
      model = (SetDepartureTimeBasicSettings)context.model;
      String currentNamespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
      String currentNamespacePrefix = "setDepartureTimeBasicSettingsJob";
      ExiSerializationContext nextContext = new ExiSerializationContext(
                              context.writer,
                              null,
                              "setDepartureTimeBasicSettingsJob",
                              "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob",
                              context.name
      );

      Writer writer = context.writer;
      String namespace = context.namespace;
      String nextNamespace = nextContext.namespace;

      try{
         // The element's namespace and name come from the caller's context, so the wrapper
         // serializer decides what this element is called.
         writer.writeStartElement(namespace, context.name);
         if(context.xsiType!=null){
            // Each attribute is written as a name event followed by its value through write; here
            // the value is xsiType prefixed with the job namespace in braces, so xsiType t is
            // written as {namespace}t.
            writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance","type");
            writer.write("{http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob}"+context.xsiType);
         }

         // Each attribute is written only when its has-flag is set, and its text is String.valueOf
         // of the getter, so a limit of 30 is written as 30.
         if(model.hasChargeMinLimit()){
            writer.writeAttribute(nextNamespace,"chargeMinLimit");
            writer.write(String.valueOf(model.getChargeMinLimit()));
         }
         if(model.hasClimatisationLeadTime()){
            writer.writeAttribute(nextNamespace,"climatisationLeadTime");
            writer.write(String.valueOf(model.getClimatisationLeadTime()));
         }
         if(model.hasClimatisationLeadTimeBattery()){
            writer.writeAttribute(nextNamespace,"climatisationLeadTimeBattery");
            writer.write(String.valueOf(model.getClimatisationLeadTimeBattery()));
         }
         if(model.hasClimatisationSettings()){
            IModelSerializer serializer = new ClimatisationSettingsSerializer();
            nextContext.model = model.getClimatisationSettings();
            // The child gets a fixed name in place of the caller's name and is written in the job
            // namespace.
            nextContext.name = "climatisationSettings";
            serializer.serialize(nextContext);
         }else{
            // This is thrown after the start element and the attributes were written, so the
            // element is left open on the writer.
            throw new SerializerException("Missing required Element climatisationSettings");
         }
         writer.writeEndElement();
      }catch(java.io.IOException e){
         Log.e(this.getClass().getName(),"I/O error while writting an element",e);
         // The original exception is kept as the cause and its message is reused.
         throw new SerializerException(e.getMessage(), e);
      } catch (EFXException e) {
         Log.e(getClass().getName(), "EXI encoder error", e);
         throw new SerializerException(e.getMessage(), e);
      }

      return null;
   }
}
