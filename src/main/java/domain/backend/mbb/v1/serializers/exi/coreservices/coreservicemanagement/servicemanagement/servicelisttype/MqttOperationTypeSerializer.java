/*
 * Writes an MqttOperationType as an EXI element. The element gets an optional xsi:type and a
 * required id attribute, then children in a fixed order: authentication entries, deniedReason,
 * extAuth, permission, refreshAT, requiredSecurityLevel, requiredUserRole, baseTopic, brokerId,
 * qos, subscribeOnDemand and topic. Text and boolean values are written inline. Structured
 * children go to their own serializers through one reused nextContext that shares the writer, so
 * their elements nest inside this one. A missing required part throws SerializerException where it
 * occurs, and I/O or encoder errors are logged and rethrown with the original cause.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MqttOperationTypeSerializer implements IModelSerializer
{

  /**
   * Overwritten with the context's model at the start of every serialize call.
   */
  private MqttOperationType model = null;

  @Override
  public Object serialize(SerializationContext serializationContext) throws SerializerException
  {
    ExiSerializationContext context = (ExiSerializationContext) serializationContext;
    model = (MqttOperationType) context.model;
    String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
    String currentNamespacePrefix = "sm";
    ExiSerializationContext nextContext = new ExiSerializationContext(context.writer,
      null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
    Writer writer = context.writer;
    String namespace = context.namespace;
    String nextNamespace = nextContext.namespace;
    try
    {
      writer.writeStartElement(namespace, context.name);
      // When the caller supplies an xsi type, it is written as an attribute right after the start
      // tag and before id. Its value is a fixed namespace URI in braces followed by the xsiType
      // string, so xsiType X gives {namespace}X.
      if (context.xsiType != null)
      {
        writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
        writer.write("{http://www.vw.com/mbb/serviceManagement}" + context.xsiType);
      }

      //fields
      //attribute
      if (model.hasId())
      {
        // writeAttribute names the attribute and the following write supplies its value.
        // Attributes come before any child element is started.
        writer.writeAttribute(nextNamespace, "id");
        writer.write(model.getId());
      } else
      {
        throw new SerializerException("Missing required Element id");
      }
      //Element
      if (model.hasAuthentication())
      {
        List elementList = model.getAuthentication();
        // Each list entry becomes its own authentication element, in list order, and an empty list
        // writes none. A fresh AuthenticationTypeSerializer is created for every entry.
        for (Iterator itr = elementList.iterator(); itr.hasNext();)
        {
          nextContext.model = (AuthenticationType) itr.next();
          nextContext.name = "authentication";
          IModelSerializer serializer = new AuthenticationTypeSerializer();
          serializer.serialize(nextContext);
        }
      }
      //Element
      if (model.hasDeniedReason())
      {
        // deniedReason and extAuth are optional and are left out when absent; the required blocks
        // after them throw instead.
        IModelSerializer serializer = new DeniedReasonTypeSerializer();
        nextContext.model = model.getDeniedReason();
        nextContext.name = "deniedReason";
        serializer.serialize(nextContext);
      }
      //Element
      if (model.hasExtAuth())
      {
        IModelSerializer serializer = new ExtAuthTypeSerializer();
        nextContext.model = model.getExtAuth();
        nextContext.name = "extAuth";
        serializer.serialize(nextContext);
      }
      //Element
      if (model.hasPermission())
      {
        IModelSerializer serializer = new PermissionTypeSerializer();
        nextContext.model = model.getPermission();
        nextContext.name = "permission";
        serializer.serialize(nextContext);
      } else
      {
        throw new SerializerException("Missing required Element permission");
      }
      //Element
      if (model.hasRefreshAT())
      {
        writer.writeStartElement(nextNamespace, "refreshAT");
        // refreshAT is written as the text true or false.
        writer.write(String.valueOf(new Boolean(model.getRefreshAT())));
        writer.writeEndElement();
      } else
      {
        throw new SerializerException("Missing required Element refreshAT");
      }
      //Element
      if (model.hasRequiredSecurityLevel())
      {
        IModelSerializer serializer = new SecurityLevelTypeSerializer();
        nextContext.model = model.getRequiredSecurityLevel();
        nextContext.name = "requiredSecurityLevel";
        serializer.serialize(nextContext);
      } else
      {
        throw new SerializerException("Missing required Element requiredSecurityLevel");
      }
      //Element
      if (model.hasRequiredUserRole())
      {
        IModelSerializer serializer = new RoleTypeSerializer();
        nextContext.model = model.getRequiredUserRole();
        nextContext.name = "requiredUserRole";
        serializer.serialize(nextContext);
      } else
      {
        throw new SerializerException("Missing required Element requiredUserRole");
      }
      //Element
      if (model.hasBaseTopic())
      {
        writer.writeStartElement(nextNamespace, "baseTopic");
        writer.write(model.getBaseTopic());
        writer.writeEndElement();
      } else
      {
        throw new SerializerException("Missing required Element baseTopic");
      }
      //Element
      if (model.hasBrokerId())
      {
        writer.writeStartElement(nextNamespace, "brokerId");
        writer.write(model.getBrokerId());
        writer.writeEndElement();
      } else
      {
        throw new SerializerException("Missing required Element brokerId");
      }
      //Element
      if (model.hasQos())
      {
        // qos is handed to QosTypeSerializer under the element name qos. As with the other nested
        // children, model and name are set on the shared nextContext just before the call.
        IModelSerializer serializer = new QosTypeSerializer();
        nextContext.model = model.getQos();
        nextContext.name = "qos";
        serializer.serialize(nextContext);
      } else
      {
        throw new SerializerException("Missing required Element qos");
      }
      //Element
      if (model.hasSubscribeOnDemand())
      {
        writer.writeStartElement(nextNamespace, "subscribeOnDemand");
        writer.write(String.valueOf(new Boolean(model.getSubscribeOnDemand())));
        writer.writeEndElement();
      }
      //Element
      if (model.hasTopic())
      {
        writer.writeStartElement(nextNamespace, "topic");
        writer.write(model.getTopic());
        writer.writeEndElement();
      } else
      {
        throw new SerializerException("Missing required Element topic");
      }
      // Closes the element opened at the top; this is reached only after every required part has
      // been written.
      writer.writeEndElement();

      // Output goes only through the writer, so the return value is always null.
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
