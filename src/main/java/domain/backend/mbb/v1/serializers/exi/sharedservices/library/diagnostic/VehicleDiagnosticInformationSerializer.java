/*
 * Writes a VehicleDiagnosticInformation model as an EXI element with three children in fixed
 * order: an optional serviceKeyData, a required serviceKeyDataState and a required timestamp. The
 * first two are delegated to their own serializers through one shared child context that carries
 * the diagnostic namespace, with model and name set before each call. The timestamp is written
 * directly. All nested output goes to the same writer between this element's start and end, and
 * failures surface as SerializerException after logging.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleDiagnosticInformationSerializer implements IModelSerializer
  {

      private VehicleDiagnosticInformation model = null;

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (VehicleDiagnosticInformation) context.model;

        String currentNamespace = "http://www.vw.com/mbb/diagnostic";
        String currentNamespacePrefix = "diagnostic";
        // Its namespace becomes the outer namespace of the delegated children and the namespace of
        // the timestamp element.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "diagnostic", "http://www.vw.com/mbb/diagnostic", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              // Optional child: skipped entirely when absent, in which case the output begins with
              // serviceKeyDataState.
              if( this.model.hasServiceKeyData())
              {
               IModelSerializer serializer = new ServiceKeyDataSerializer();
               nextContext.model = this.model.getServiceKeyData();
               nextContext.name = "serviceKeyData";
               serializer.serialize(nextContext);

              }

              // Checked only after the optional child has been written, so a missing state fails
              // with serviceKeyData already on the writer.
              if( !this.model.hasServiceKeyDataState())
               throw new SerializerException("Missing required Element serviceKeyDataState");

              // The earlier serializer variable lives only inside the if block, so this
              // declaration in the enclosing block compiles.
              IModelSerializer serializer = new ServiceKeyDataStateSerializer();
              // Both fields must be reset here, because the shared context may still hold the
              // serviceKeyData model and name from the previous call.
              nextContext.model = this.model.getServiceKeyDataState();
              nextContext.name = "serviceKeyDataState";
              serializer.serialize(nextContext);

              if( !this.model.hasTimestamp())
               throw new SerializerException("Missing required Element timestamp");

              writer.writeStartElement(nextNamespace, "timestamp");
              // DatatypeHandler.calendarToXsDateTime turns the calendar into the string that
              // becomes the element content.
              writer.write(DatatypeHandler.calendarToXsDateTime(this.model.getTimestamp()));
              writer.writeEndElement();
          // Closes the outer element; both delegated children and the timestamp have already
          // closed their own elements.
          writer.writeEndElement();
          return null;
        } catch (IOException e) {
          Log.e(this.getClass().getName(), "I/O error while writting an element", e);
          throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
          Log.e(this.getClass().getName(), "EXI encoder error", e);
          throw new SerializerException(e.getMessage(), e);
        }
      }
   }
