/*
 * Writes an ObdcData model as an EXI element with a required version attribute followed by zero or
 * more dataGroup children. Each list entry is handed to a new DataGroupSerializer through one
 * shared child context, whose model and name are overwritten before every call. The nested
 * serializer writes to the same writer, so its elements land between this element's start and end.
 * When the model reports no data groups, the element carries only the version attribute.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ObdcDataSerializer implements IModelSerializer
  {

      private ObdcData model = null;

      public Object serialize(SerializationContext serializationContext) throws SerializerException
      {
        ExiSerializationContext context = (ExiSerializationContext) serializationContext;
        this.model = (ObdcData) context.model;

        String currentNamespace = "http://www.vw.com/mbb/diagnostic";
        String currentNamespacePrefix = "diagnostic";
        // Reused for every data group; DataGroupSerializer reads model and name at the start of
        // each call, so reassigning them per iteration is enough.
        ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "diagnostic", "http://www.vw.com/mbb/diagnostic", context.name);

        Writer writer = context.writer;
        String namespace = context.namespace;
        String nextNamespace = nextContext.namespace;

        try {
          writer.writeStartElement(namespace, context.name);
              if( !this.model.hasVersion())
               throw new SerializerException("Missing required Element version");

              // Written before any child element, since attributes must precede content.
              writer.writeAttribute(nextNamespace, "version");
              writer.write(this.model.getVersion());

              if( this.model.hasDataGroup())
              {

               // The list is raw, so each entry is cast to DataGroup; an entry of another type
               // ends serialization with a ClassCastException.
               List elementList = this.model.getDataGroup();
               Iterator itr = elementList.iterator();
               while(itr.hasNext())
                 {
                  nextContext.model = (DataGroup) itr.next();
                  // Example: a model with two data groups yields the version attribute, then two
                  // dataGroup elements in list order, each written by its own DataGroupSerializer.
                  nextContext.name = "dataGroup";
                  IModelSerializer serializer = new DataGroupSerializer();
                  // The return value is ignored, because the child writes directly to the shared
                  // writer.
                  serializer.serialize(nextContext);
                 }
              }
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
