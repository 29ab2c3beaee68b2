/*
 * Serializes the wrapper model for the basic departure-time settings job by handing its one
 * required child to SetDepartureTimeBasicSettingsSerializer; the wrapper writes nothing to the
 * writer itself. It builds a child context on the same writer that carries this job's namespace
 * and the incoming element name, so the child element takes the caller's name. The caller must
 * pass an ExiSerializationContext whose model is a MbbInternalSetDepartureTimeBasicSettings, or
 * the casts fail.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSetDepartureTimeBasicSettingsSerializer implements IModelSerializer {
   //Attributes
   private MbbInternalSetDepartureTimeBasicSettings model = null;
   
   /**
    * (non-Javadoc)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      // SerializationContext information
      ExiSerializationContext context = (ExiSerializationContext)serializationContext;
      model = (MbbInternalSetDepartureTimeBasicSettings)context.model;
      String currentNamespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
      String currentNamespacePrefix = "setDepartureTimeBasicSettingsJob";
      // The child context reuses the caller's writer and element name and changes only the
      // namespace, so the child's start element is written in this job namespace.
      ExiSerializationContext nextContext = new ExiSerializationContext(
                              context.writer,
                              null,
                              "setDepartureTimeBasicSettingsJob",
                              "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob",
                              context.name
      );

      // The child is required: if it is absent, nothing is written and the call fails with
      // SerializerException.
      if(model.hasSetDepartureTimeBasicSettings()){
         IModelSerializer serializer = new SetDepartureTimeBasicSettingsSerializer();
         nextContext.model = model.getSetDepartureTimeBasicSettings();
         serializer.serialize(nextContext);
      }else{
         throw new SerializerException("Missing required Element setDepartureTimeBasicSettings");
      }

      // All output goes to the shared writer, so the return value carries nothing.
      return null;
   }
}
