/*
 * Writes a DirtType model as one EXI element, named by the caller, that holds a required APN
 * number and an optional tetheringAllowed flag. serialize takes the model and element name from
 * the incoming context and writes both children in the namespace carried by nextContext. It then
 * closes the element, and it logs any I/O or encoder failure and rethrows it as
 * SerializerException with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DirtType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DirtTypeSerializer implements IModelSerializer
{

  /**
   * Set from the context at the start of each serialize call, so it holds the model of the latest
   * call.
   */
  private DirtType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    model = (DirtType) context.model;
    String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
    String currentNamespacePrefix = "sm";
    // nextContext is built only to supply the namespace for the child elements; no nested
    // serializer receives it in this class.
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
      null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
    Writer writer = context.writer;
    String namespace = context.namespace;
    String nextNamespace = nextContext.namespace;
    try
    {
      writer.writeStartElement(namespace, context.name);

      //Element
      if (model.hasAPN())
      {
        writer.writeStartElement(nextNamespace, "APN");
        // APN is written as decimal text, so a value of 42 becomes the text 42.
        writer.write(String.valueOf(new Long(model.getAPN())));
        writer.writeEndElement();
      } else
      {
        throw new SerializerException("Missing required Element APN");
      }
      //Element
      if (model.hasTetheringAllowed())
      {
        writer.writeStartElement(nextNamespace, "tetheringAllowed");
        // The flag is written as the text true or false, and it is left out entirely when the
        // model has no value.
        writer.write(String.valueOf(new Boolean(model.getTetheringAllowed())));
        writer.writeEndElement();
      }
      // Closes the element opened for context.name, after both children are written.
      writer.writeEndElement();

      return null;
    } catch (IOException e)
    {
      Log.e(getClass().getName(), "I/O error while writting an element", e);
      throw new SerializerException(e.getMessage(), e);
    } catch (EFXException e)
    {
      Log.e(getClass().getName(), "EXI encoder error", e);
      throw new SerializerException(e.getMessage(), e);
    }
  }

}
