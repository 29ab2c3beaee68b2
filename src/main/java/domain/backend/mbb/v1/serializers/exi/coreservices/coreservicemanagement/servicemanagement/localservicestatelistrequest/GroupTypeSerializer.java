/*
 * Writes one group model as an EXI element whose name and namespace come from the incoming
 * context, with its data carried as attributes rather than child elements. The optional enabled
 * flag is written first, then the required name, and a missing name aborts with a
 * SerializerException. I/O and encoder failures are logged and rethrown as SerializerException,
 * and null is returned because all output goes to the writer.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class GroupTypeSerializer implements IModelSerializer {

   /**
    * Set from the context on each serialize call, so it holds the last model this instance wrote.
    */
   private GroupType model = null;

   public Object serialize(SerializationContext serializationContext) throws SerializerException {

      ExiSerializationContext context = (ExiSerializationContext) serializationContext;
      model = (GroupType) context.model;

      ExiSerializationContext nextContext = null;
      String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
      String currentNamespacePrefix = "localServiceStateListRequest";

      // The child context supplies the namespace used for the attributes below, while the element
      // itself is opened in the caller's namespace.
      nextContext = new ExiSerializationContext(context.writer, null, "localServiceStateListRequest",
            "http://www.vw.com/mbb/localServiceStateListRequest", context.name);

      Writer writer = context.writer;
      String namespace = context.namespace;
      String nextNamespace = nextContext.namespace;

      try {
         writer.writeStartElement(namespace, context.name);

         // The attribute is left out when unset; a set value of true is written as the text true.
         if (model.hasEnabled()) {
            writer.writeAttribute(nextNamespace, "enabled");
            writer.write(String.valueOf(model.getEnabled()));
         }

         // This SerializerException is not caught by the handlers below, so it reaches the caller
         // without being logged.
         if (!model.hasName()) {
            throw new SerializerException("Missing required Element name");
         }

         writer.writeAttribute(nextNamespace, "name");
         writer.write(model.getName());
         writer.writeEndElement();

      } catch (IOException e) {
         Log.e(getClass().getName(), "I/O error while writting an element", e);
         throw new SerializerException(e.getMessage(), e);
      } catch (EFXException e) {
         Log.e(getClass().getName(), "EXI encoder error", e);
         throw new SerializerException(e.getMessage(), e);
      }

      return null;

   }
}
