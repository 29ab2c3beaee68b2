/*
 * Writes a DataGroup model as one EXI element: a required groupID attribute in the diagnostic
 * namespace, followed by the model's bytes as Base64 text content. The element name and outer
 * namespace come from the caller's context, which ObdcDataSerializer fills with the name dataGroup
 * for each list entry. Both parts are required, and a missing one raises SerializerException.
 * Writer and encoder errors are logged and rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DataGroupSerializer implements IModelSerializer
  {

      private DataGroup model = null;

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (DataGroup) context.model;

        String currentNamespace = "http://www.vw.com/mbb/diagnostic";
        String currentNamespacePrefix = "diagnostic";
        // Only its namespace is used here, as the namespace of the groupID attribute.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "diagnostic", "http://www.vw.com/mbb/diagnostic", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              if( !this.model.hasGroupID())
               throw new SerializerException("Missing required Element groupID");

              // The attribute has to be emitted before the text content written below.
              writer.writeAttribute(nextNamespace, "groupID");
              writer.write(this.model.getGroupID());

              // Unlike groupID, this value becomes the element's character content rather than an
              // attribute, and it is still required.
              if( !this.model.hasPrimitiveTypeValue())
               throw new SerializerException("Empty TEXT Node in required Element dataGroup");


              // The writer receives the Base64 helper's encoded string, not the raw bytes.
              writer.write(Base64.encode(this.model.getPrimitiveTypeValue()));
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
