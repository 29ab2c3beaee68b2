/*
 * Encodes a service schedule as one EXI element that holds at most two children, an end and a
 * start UTC time, each optional. Each is handed to a time serializer through one reused child
 * context in the baseSchedule namespace. No attributes are written, so the element carries only
 * the caller's namespace and name, and a model with neither time produces an empty element.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.schedules.baseschedule;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.ServiceSchedule;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.InstrumentClusterTimeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.TimestampSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ServiceScheduleSerializer implements IModelSerializer {

   /**
	* Object to be serialized.
	*/
   private ServiceSchedule model = null;

   /**
	* Serialize the given model.
	* 
	* @param serializationContext
	*            The serialization context.
	* @return The serialized model as Object.
	* @throws SerializerException
	*             The object could not be serialized (ex: Unable to write to the outputstream).
	*/
   public Object serialize(
      SerializationContext serializationContext) throws SerializerException {

      // The casts run before any output, so a context of another kind, or a model that is not a
      // ServiceSchedule, fails with ClassCastException and writes nothing.
      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      this.model = (ServiceSchedule) context.model;

      final String currentNamespace = "http://www.vw.com/mbb/baseSchedule";
      final String currentNamespacePrefix = "baseSchedule";

      // One context serves both children. Model and name are reassigned before each child call,
      // and anything else set on it stays in place for the next child unless it is cleared.
      final ExiSerializationContext nextContext = new ExiSerializationContext(
         context.writer, null, "baseSchedule", "http://www.vw.com/mbb/baseSchedule", context.name);

      final Writer writer = context.writer;
      final String namespace = context.namespace;
      final String nextNamespace = nextContext.namespace;

      try {
         // Write start element for current model with the proper namespace and
         // name.
         writer.writeStartElement(namespace, context.name);

         // Write child elements ...
         if (model.hasEndUtcTime()
            && InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass())) {
            // The equals test accepts only the exact InstrumentClusterTime class, not its
            // subclasses. It is written as endUtcTime_instrumentClusterTime with no xsi:type.
            IModelSerializer serializer = new InstrumentClusterTimeSerializer();
            nextContext.model = model.getEndUtcTime();
            nextContext.name = "endUtcTime_instrumentClusterTime";
            serializer.serialize(nextContext);
         }
         else if (model.hasEndUtcTime()
            && Timestamp.class.isAssignableFrom(model.getEndUtcTime().getClass())) {
            IModelSerializer serializer = null;
            if (InstrumentClusterTime.class.equals(model.getEndUtcTime().getClass())) {
               serializer = new InstrumentClusterTimeSerializer();
               nextContext.xsiType = "instrumentClusterTime";
            }
            else {
               // Any other Timestamp type, including subclasses, is written by TimestampSerializer
               // under the plain name endUtcTime. A value that is not a Timestamp is skipped
               // without error.
               serializer = new TimestampSerializer();
            }

            nextContext.model = model.getEndUtcTime();
            nextContext.name = "endUtcTime";
            serializer.serialize(nextContext);
            // This is reset because nextContext is shared with the start-time child that follows.
            nextContext.xsiType = null;
         }

         // The start time uses the same two branches and always comes after the end time.
         if (model.hasStartUtcTime()
            && InstrumentClusterTime.class.equals(model.getStartUtcTime().getClass())) {
            IModelSerializer serializer = new InstrumentClusterTimeSerializer();
            nextContext.model = model.getStartUtcTime();
            nextContext.name = "startUtcTime_instrumentClusterTime";
            serializer.serialize(nextContext);
         }
         else if (model.hasStartUtcTime()
            && Timestamp.class.isAssignableFrom(model.getStartUtcTime().getClass())) {
            IModelSerializer serializer = null;
            if (InstrumentClusterTime.class.equals(model.getStartUtcTime().getClass())) {
               serializer = new InstrumentClusterTimeSerializer();
               nextContext.xsiType = "instrumentClusterTime";
            }
            else {
               serializer = new TimestampSerializer();
            }

            nextContext.model = model.getStartUtcTime();
            nextContext.name = "startUtcTime";
            serializer.serialize(nextContext);
            nextContext.xsiType = null;
         }

         // End the elements opened above
         writer.writeEndElement();
         // The encoded element is on the writer, and the return value is always null.
         return null;

      }
      catch (IOException e) {
         // I/O and encoder failures are logged with this class name and rewrapped as
         // SerializerException with the original as the cause, so callers catch a single type.
         Log.e(this.getClass().getName(), "I/O error while writting an element", e);
         throw new SerializerException(e.getMessage(), e);
      }
      catch (EFXException e) {
         Log.e(this.getClass().getName(), "EXI encoder error", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }

}
