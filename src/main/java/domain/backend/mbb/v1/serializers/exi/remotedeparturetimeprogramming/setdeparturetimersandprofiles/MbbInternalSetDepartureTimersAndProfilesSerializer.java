/*
 * Serializes the wrapper model for the departure timers-and-profiles job by handing its one
 * required child to SetDepartureTimersAndProfilesSerializer; the wrapper writes nothing to the
 * writer itself. It builds a child context on the same writer that carries this job's namespace
 * and the incoming element name, so the child element takes the caller's name. The caller must
 * pass an ExiSerializationContext whose model is a MbbInternalSetDepartureTimersAndProfiles, or
 * the casts fail.
 */
package domain.backend.mbb.v1.serializers.exi.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalSetDepartureTimersAndProfilesSerializer implements IModelSerializer {
   //Attributes
   private MbbInternalSetDepartureTimersAndProfiles model = null;
   
   /**
    * (non-Javadoc)
    * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
    */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      // SerializationContext information
      ExiSerializationContext context = (ExiSerializationContext)serializationContext;
      model = (MbbInternalSetDepartureTimersAndProfiles)context.model;
      String currentNamespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
      String currentNamespacePrefix = "setDepartureTimersAndProfiles";
      // The child context reuses the caller's writer and element name and changes only the
      // namespace, so the child's start element is written in this job namespace.
      ExiSerializationContext nextContext = new ExiSerializationContext(
                              context.writer,
                              null,
                              "setDepartureTimersAndProfiles",
                              "http://www.vw.com/mbb/setDepartureTimersAndProfiles",
                              context.name
      );

      // The child is required: if it is absent, nothing is written and the call fails with
      // SerializerException.
      if(model.hasSetDepartureTimersAndProfiles()){
         IModelSerializer serializer = new SetDepartureTimersAndProfilesSerializer();
         nextContext.model = model.getSetDepartureTimersAndProfiles();
         serializer.serialize(nextContext);
      }else{
         throw new SerializerException("Missing required Element setDepartureTimersAndProfiles");
      }

      // All output goes to the shared writer, so the return value carries nothing.
      return null;
   }
}
